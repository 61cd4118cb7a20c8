package nc.vo.so.so002;

/*
 * Stand-in for the ERP server's sales invoice.
 */
public class SaleinvoiceVO {

	private SaleinvoiceBVO[] children;

	public SaleinvoiceBVO[] getChildrenVO() {
		return children;
	}

	public void setChildrenVO(SaleinvoiceBVO[] children) {
		this.children = children;
	}
}
