package nc.bs.pub;

import java.util.Arrays;

import nc.bs.pi.CheckPricDMO;
import nc.bs.po.UserPoFunctionDMO;
import nc.bs.so.CheckSO2POInvDMO;
import nc.vo.pi.InvoiceItemVO;
import nc.vo.pi.InvoiceVO;
import nc.vo.po.OrderItemVO;
import nc.vo.po.OrderVO;
import nc.vo.so.so002.SaleinvoiceBVO;
import nc.vo.so.so002.SaleinvoiceVO;

/*
 * Stand-in for the ERP server's part: builds the bill from the arguments, calls the DMO and
 * prints its answer. Arguments: function [pk_corp] id...
 */
public class HostExample {

	public static void main(String[] args) throws Exception {
		String function = args[0];
		String[] ids = Arrays.copyOfRange(args, 1, args.length);
		if (function.equals("checkPrice"))
			System.out.println(new CheckPricDMO().checkPrice(invoice(ids)).booleanValue());
		else if (function.equals("checkSo2PoInv"))
			System.out.println(new CheckSO2POInvDMO().checkSo2PoInv(saleinvoice(ids)).booleanValue());
		else if (function.equals("checkInvPoPosition"))
			System.out.println(new UserPoFunctionDMO().checkInvPoPosition(order(ids)).booleanValue());
		else if (function.equals("getInvPoPosition"))
			System.out.println(new UserPoFunctionDMO().getInvPoPosition(order(ids)));
		else
			throw new IllegalArgumentException("unknown function: " + function);
	}

	// A purchase invoice, one line a csourcebillrowid
	public static InvoiceVO invoice(String... ids) {
		InvoiceItemVO[] items = new InvoiceItemVO[ids.length];
		for (int i = 0; i < ids.length; i++) {
			items[i] = new InvoiceItemVO();
			items[i].setCsourcebillrowid(ids[i]);
		}
		InvoiceVO bill = new InvoiceVO();
		bill.setChildrenVO(items);
		return bill;
	}

	// A purchase order: the pk_corp, then one line a cinventoryid
	public static OrderVO order(String... args) {
		OrderItemVO[] items = new OrderItemVO[args.length - 1];
		for (int i = 0; i < items.length; i++) {
			items[i] = new OrderItemVO();
			items[i].setCinventoryid(args[i + 1]);
		}
		OrderVO bill = new OrderVO();
		bill.setPk_corp(args[0]);
		bill.setChildrenVO(items);
		return bill;
	}

	// A sales invoice, one line a csourcebillbodyid
	public static SaleinvoiceVO saleinvoice(String... ids) {
		SaleinvoiceBVO[] items = new SaleinvoiceBVO[ids.length];
		for (int i = 0; i < ids.length; i++) {
			items[i] = new SaleinvoiceBVO();
			items[i].setCsourcebillbodyid(ids[i]);
		}
		SaleinvoiceVO bill = new SaleinvoiceVO();
		bill.setChildrenVO(items);
		return bill;
	}
}
