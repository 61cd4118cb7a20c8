package nc.vo.pi;

/*
 * Stand-in for the ERP server's purchase invoice.
 */
public class InvoiceVO {

	private InvoiceItemVO[] children;

	public InvoiceItemVO[] getChildrenVO() {
		return children;
	}

	public void setChildrenVO(InvoiceItemVO[] children) {
		this.children = children;
	}
}
