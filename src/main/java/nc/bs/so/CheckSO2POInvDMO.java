/*
 * Checks a sales invoice against purchase invoices reached through a chain: sales source row, then
 * purchase request line, purchase order line, and purchase invoice line and header. For each sales
 * line it counts purchase invoices with header status 3 along that chain, leaving out deleted
 * detail rows. It returns false at the first line whose count is missing or non-zero, and true
 * only when every line counts "0".
 */
package nc.bs.so;

import javax.naming.NamingException;

import nc.bs.pub.DataManageObject;
import nc.bs.scm.pub.smart.SmartDMO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.so.so002.SaleinvoiceBVO;
import nc.vo.so.so002.SaleinvoiceVO;

public class CheckSO2POInvDMO extends DataManageObject {
	
	public CheckSO2POInvDMO() throws NamingException {
		super();
	}
	
	public CheckSO2POInvDMO(String s) throws NamingException {
		super(s);
	}
	
	public UFBoolean checkSo2PoInv(SaleinvoiceVO invoice_vo) throws Exception {

		UFBoolean result = new UFBoolean(true);

		// A null invoice or null line array gives false, while an empty line array gives true.
		if (invoice_vo == null || invoice_vo.getChildrenVO() == null) {
			result = new UFBoolean(false);
			return result;
		}

		SaleinvoiceBVO[] itemVOs = (SaleinvoiceBVO[]) invoice_vo.getChildrenVO();

		StringBuffer sql = null;
		SmartDMO dmo = null;
		Object[] oa = null;
		
		for (int i = 0; i < itemVOs.length; i++) {
			
			// 查出同一来源行的请购单下游状态为3的采购发票数量是否为0
			sql = new StringBuffer();
			sql.append("select count(*) from po_invoice d,po_invoice_b a, po_order_b b , po_praybill_b c ");
			sql.append(" where a.corder_bid = b.corder_bid ");
			sql.append(" and b.cupsourcebillrowid = c.cpraybill_bid ");
			// The sales line's source body id is matched against the request line's source row id,
			// with single quotes doubled.
			sql.append(" and c.csourcebillrowid = '"
							+ String.valueOf(itemVOs[i].getCsourcebillbodyid()).replace("'", "''") + "' ");

			// Only the three detail tables are filtered on dr; the header d is limited by its
			// status alone.
			sql.append(" and a.dr = 0 and b.dr = 0 and c.dr = 0 ");

			sql.append(" and d.cinvoiceid = a.cinvoiceid ");
			sql.append(" and d.ibillstatus = 3 ");
			
 			
			dmo = new SmartDMO();
            oa = dmo.selectBy2(sql.toString());
            if( oa == null || oa.length == 0 || oa[0] == null || ((Object[])oa[0])[0] == null ){
                result = new UFBoolean(false);
                break;
            }else {
                Object obj = ((Object[])oa[0])[0]; 
                // A count read back as anything but "0", such as "1", ends the loop with false.
                if( !"0".equals( obj.toString())){
                    result = new UFBoolean(false);
                    break;
                }
            }
		}

		return result;
	}

}
