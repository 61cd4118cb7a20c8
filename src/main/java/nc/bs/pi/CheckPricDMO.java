/*
 * Checks that every line of a purchase invoice has the same original-currency net tax price as the
 * purchase order line it is joined to. Each invoice line runs its own count query, matched on that
 * line's source bill row id. The loop stops with false at the first line whose count is missing or
 * non-zero, and returns true only when every count reads "0".
 */
package nc.bs.pi;

import javax.naming.NamingException;

import nc.bs.pub.DataManageObject;
import nc.bs.scm.pub.smart.SmartDMO;
import nc.vo.pi.InvoiceItemVO;
import nc.vo.pi.InvoiceVO;
import nc.vo.pub.lang.UFBoolean;

public class CheckPricDMO extends DataManageObject {
	
	public CheckPricDMO() throws NamingException {
		super();
	}

	public CheckPricDMO(String s) throws NamingException {
		super(s);
	}

	/**
	 * A null invoice or null line array gives false at once, while an empty line array skips the
	 * loop and gives true.
	 */
	public UFBoolean checkPrice(InvoiceVO invoice_vo) throws Exception {

		UFBoolean result = new UFBoolean(true);

		if (invoice_vo == null || invoice_vo.getChildrenVO() == null) {
			result = new UFBoolean(false);
			return result;
		}

		InvoiceItemVO[] itemVOs = (InvoiceItemVO[]) invoice_vo.getChildrenVO();

		StringBuffer sql = null;
		SmartDMO dmo = null;
		Object[] oa = null;
		
		for (int i = 0; i < itemVOs.length; i++) {
			
			// 查出发票价格同采购订单不一样的数量是否为0
			sql = new StringBuffer();
			sql.append("select count(*) from po_invoice_b a, po_order_b b ");
            sql.append(" where a.corder_bid = b.corder_bid ");
            sql.append(" and a.norgnettaxprice != b.norgnettaxprice ");
			// Single quotes are doubled so the id stays inside the SQL string literal; a null id
			// becomes the text "null" through String.valueOf.
			sql.append(" and a.csourcebillrowid = '"
							+ String.valueOf(itemVOs[i].getCsourcebillrowid()).replace("'", "''") + "' ");
			
			dmo = new SmartDMO();
            oa = dmo.selectBy2(sql.toString());
            // The result is read as rows of Object arrays, and a missing first row or first column
            // counts as a failure for the whole invoice.
            if( oa == null || oa.length == 0 || oa[0] == null || ((Object[])oa[0])[0] == null ){
                result = new UFBoolean(false);
                break;
            }else{
                Object obj = ((Object[])oa[0])[0]; 
                // The count is compared as text, so a count of 2 reads "2" and fails, while 0
                // reads "0" and moves on to the next line.
                if( !"0".equals( obj.toString())){
                    result = new UFBoolean(false);
                    break;
                }
            }
		}

		return result;
	}

}
