/*
 * Entry point that loads conversion settings from ./control/config.ini and passes every
 * configuration entry to the converter, printing the stack trace of any failure.
 */
import com.zensavik.tool.convert.ConfigInfo;
import com.zensavik.tool.convert.JavaPoConvertToCsharpPo;
import com.zensavik.tool.utils.ConfigHelper;

import java.util.List;

public class ConvertTool
{
	public static void main(String[] args)
	{
		try
		{		
			ConfigHelper.InitIni("./control/config.ini");
			List<ConfigInfo> ciList=ConfigHelper.getCiList();
			JavaPoConvertToCsharpPo jpc=new JavaPoConvertToCsharpPo();
			jpc.ConvertAndSave(ciList);		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
