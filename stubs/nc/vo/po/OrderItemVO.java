package nc.vo.po;

/*
 * Stand-in for the ERP server's purchase order line.
 */
public class OrderItemVO {

	private String cinventoryid;

	public String getCinventoryid() {
		return cinventoryid;
	}

	public void setCinventoryid(String cinventoryid) {
		this.cinventoryid = cinventoryid;
	}
}
