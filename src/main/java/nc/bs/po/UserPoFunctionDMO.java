/*
 * Looks up, for each order line, the position name tied to that line's inventory in the order's
 * company, keeping only position type 1 and rows with dr = 0 and taking the first row returned.
 * checkInvPoPosition runs the lookup for every line and returns true only when all lines resolve
 * to the same name, stopping at the first missing or different one. getInvPoPosition runs the same
 * lookup for the first line alone and returns its name, "##" when nothing is found, or an empty
 * string for a null order.
 */
package nc.bs.po;

import javax.naming.NamingException;

import nc.bs.pub.DataManageObject;
import nc.bs.scm.pub.smart.SmartDMO;
import nc.vo.po.OrderItemVO;
import nc.vo.po.OrderVO;
import nc.vo.pub.lang.UFBoolean;

/*
 * 用户自定义函数
 */
public class UserPoFunctionDMO extends DataManageObject {
	
	public UserPoFunctionDMO() throws NamingException {
		super();
	}

	public UserPoFunctionDMO(String s) throws NamingException {
		super(s);
	}

	// 检查所有的存货是否在同一仓位标签上
 	public UFBoolean checkInvPoPosition(OrderVO order_vo) throws Exception {

		// Starts true; a null order or null line array turns it false, while an empty line array
		// leaves it true.
		UFBoolean result = new UFBoolean(true);
		// 当前，上次的仓位名称
		String position = new String("");
		// Holds the name seen on the previous line, while position holds the current line's name.
		String tmpstr = new String("");

		if (order_vo == null || order_vo.getChildrenVO() == null) {
			result = new UFBoolean(false);
			return result;
		}

		OrderItemVO[] itemVOs = (OrderItemVO[]) order_vo.getChildrenVO();

		StringBuffer sql = null;
		SmartDMO dmo = null;
		Object[] oa = null;
		Object obj = null;
		
		for (int i = 0; i < itemVOs.length; i++) {
			
			// 查出存货对应的仓位名称
			sql = new StringBuffer();
			sql.append(" select vpositionname from scm_positioninv_b t ");
			sql.append(" where ");
			// The inventory id and company are quoted with single quotes doubled; a null value
			// becomes the text "null".
			sql.append(" t.pk_invmandoc = '"
							+ String.valueOf(itemVOs[i].getCinventoryid()).replace("'", "''") + "' ");
			sql.append(" and t.pk_corp = '"
							+ String.valueOf(order_vo.getPk_corp()).replace("'", "''") + "' ");
			sql.append(" and t.fpositiontype = 1 ");
			sql.append(" and t.dr = 0 ");
		
			dmo = new SmartDMO();
            oa = dmo.selectBy2(sql.toString());
            // A line with no position row, or with a null name, fails the whole order rather than
            // being skipped.
            if( oa == null || oa.length == 0 || oa[0] == null || ((Object[])oa[0])[0] == null ){
                result = new UFBoolean(false);
                break;
            }else{
                obj = ((Object[])oa[0])[0]; 
                // The first line seeds both strings, so its own comparison always passes.
                if ( i == 0 ){
                	tmpstr = obj.toString();
                	position = obj.toString();
                } else
                	position = obj.toString();
    			// 和上次仓位不同，则标识错误
                if ( !tmpstr.equals(position)){
                    result = new UFBoolean(false);
                    break;
                }
                // Carrying the current name forward compares each line with the one before it, and
                // since any mismatch ends the loop, a passing order has all names equal; for
                // example, names A, A, B stop at the third line with false.
                tmpstr = position;
             }
		}
		return result;
	}

	// 取第一行存货的仓位名称，查不到时返回"##"
 	public String getInvPoPosition(OrderVO order_vo) throws Exception {

		// 仓位名称
		String position = new String("");

		// A null order or null line array gives "", which differs from the "##" returned when the
		// lookup finds no row.
		if (order_vo == null || order_vo.getChildrenVO() == null) {
			position = new String("");
			return position;
		}

		// Only itemVOs[0] is read below, so the line array must hold at least one line or indexing
		// it throws ArrayIndexOutOfBoundsException.
		OrderItemVO[] itemVOs = (OrderItemVO[]) order_vo.getChildrenVO();

		StringBuffer sql = null;
		SmartDMO dmo = null;
		Object[] oa = null;
		Object obj = null;
		
			// 查出存货对应的仓位名称
			sql = new StringBuffer();
			sql.append(" select vpositionname from scm_positioninv_b t ");
			sql.append(" where ");
			sql.append(" t.pk_invmandoc = '"
							+ String.valueOf(itemVOs[0].getCinventoryid()).replace("'", "''") + "' ");
			sql.append(" and t.pk_corp = '"
							+ String.valueOf(order_vo.getPk_corp()).replace("'", "''") + "' ");
			sql.append(" and t.fpositiontype = 1 ");
			sql.append(" and t.dr = 0 ");
		
			dmo = new SmartDMO();
            oa = dmo.selectBy2(sql.toString());
            // When several rows match, only the first returned row's name is used.
            if( oa == null || oa.length == 0 || oa[0] == null || ((Object[])oa[0])[0] == null ){
            	position = new String("##");
            }else{
                obj = ((Object[])oa[0])[0]; 
                position = obj.toString();
             }
 
		return position;
	}

	
}
