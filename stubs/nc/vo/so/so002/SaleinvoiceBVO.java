package nc.vo.so.so002;

/*
 * Stand-in for the ERP server's sales invoice line.
 */
public class SaleinvoiceBVO {

	private String csourcebillbodyid;

	public String getCsourcebillbodyid() {
		return csourcebillbodyid;
	}

	public void setCsourcebillbodyid(String csourcebillbodyid) {
		this.csourcebillbodyid = csourcebillbodyid;
	}
}
