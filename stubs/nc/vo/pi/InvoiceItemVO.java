package nc.vo.pi;

/*
 * Stand-in for the ERP server's purchase invoice line.
 */
public class InvoiceItemVO {

	private String csourcebillrowid;

	public String getCsourcebillrowid() {
		return csourcebillrowid;
	}

	public void setCsourcebillrowid(String csourcebillrowid) {
		this.csourcebillrowid = csourcebillrowid;
	}
}
