package nc.vo.po;

/*
 * Stand-in for the ERP server's purchase order.
 */
public class OrderVO {

	private OrderItemVO[] children;
	private String pk_corp;

	public OrderItemVO[] getChildrenVO() {
		return children;
	}

	public void setChildrenVO(OrderItemVO[] children) {
		this.children = children;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
}
