/*
 * Sample persistence object that the converter tests pack into a jar. Its fields cover boxed and
 * primitive types, BigDecimal and Date, each with a get and set pair, and the generated C# file is
 * checked against them.
 */
package demo.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 测试用的PO
 */
public class UserPo
{
	private Long id;
	private String userName;
	private BigDecimal amount;
	private Date createDate;
	private Boolean enabled;
	private Integer offset;
	/**
	 * A primitive boolean read through a get accessor rather than is; the tests expect it to map
	 * to bool, the same as Boolean.
	 */
	private boolean locked;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public BigDecimal getAmount() { return amount; }
	public void setAmount(BigDecimal amount) { this.amount = amount; }
	public Date getCreateDate() { return createDate; }
	public void setCreateDate(Date createDate) { this.createDate = createDate; }
	public Boolean getEnabled() { return enabled; }
	public void setEnabled(Boolean enabled) { this.enabled = enabled; }
	public Integer getOffset() { return offset; }
	public void setOffset(Integer offset) { this.offset = offset; }
	public boolean getLocked() { return locked; }
	public void setLocked(boolean locked) { this.locked = locked; }
}
