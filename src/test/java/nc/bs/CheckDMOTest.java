/*
 * Seeds an in-memory H2 database once, then checks the answers of the three check DMOs on bills
 * that HostExample builds from line ids. The rows() step must run before any test, because
 * SmartDMO connects to whatever URL the smartdmo.url property holds when a DMO queries. Every test
 * reads the same seeded rows and none writes, so test order does not matter.
 */
package nc.bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.pi.CheckPricDMO;
import nc.bs.po.UserPoFunctionDMO;
import nc.bs.pub.HostExample;
import nc.bs.so.CheckSO2POInvDMO;
import nc.vo.pi.InvoiceVO;
import nc.vo.po.OrderVO;
import nc.vo.so.so002.SaleinvoiceVO;

public class CheckDMOTest {

	@BeforeClass
	public static void rows() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each connection closes.
		// Without it, every insert would open a fresh, empty database.
		System.setProperty("smartdmo.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'stubs/schema.sql'");
		insert("po_order_b", "ob1", "pb1", 10, 0);
		insert("po_invoice_b", "iv1", "ob1", "r1", 10, 0);
		// The single quote in r'2, and in i'1 and s'2 below, checks that ids holding a quote still
		// reach their rows.
		insert("po_invoice_b", "iv1", "ob1", "r'2", 12, 0);
		insert("scm_positioninv_b", "i'1", "c1", "A", 1, 0);
		insert("scm_positioninv_b", "i2", "c1", "A", 1, 0);
		insert("scm_positioninv_b", "i3", "c1", "B", 1, 0);
		insert("scm_positioninv_b", "i4", "c1", "A", 2, 0);
		// s1 reaches an invoice of status 2, s'2 one of status 3, s3 one of status 3 with deleted lines
		insert("po_praybill_b", "pb1", "s1", 0);
		// Reaching s'2's status 3 invoice is what turns checkSo2PoInv false.
		insert("po_praybill_b", "pb2", "s'2", 0);
		insert("po_praybill_b", "pb3", "s3", 0);
		insert("po_order_b", "ob2", "pb2", 10, 0);
		insert("po_order_b", "ob3", "pb3", 10, 0);
		insert("po_invoice_b", "iv2", "ob2", "x", 10, 0);
		// The trailing 1 marks iv3's line as deleted, so s3 reaches no live status 3 line.
		insert("po_invoice_b", "iv3", "ob3", "x", 10, 1);
		insert("po_invoice", "iv1", 2);
		insert("po_invoice", "iv2", 3);
		insert("po_invoice", "iv3", 3);
	}

	/**
	 * Values bind by position, so they must follow the column order of that table in schema.sql.
	 * Three values build "insert into t values (?, ?, ?)".
	 */
	static void insert(String table, Object... values) throws Exception {
		StringBuffer sql = new StringBuffer("insert into " + table + " values (?");
		for (int i = 1; i < values.length; i++)
			sql.append(", ?");
		try (Connection con = DriverManager.getConnection(System.getProperty("smartdmo.url"));
				PreparedStatement ps = con.prepareStatement(sql.append(")").toString())) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		}
	}

	@Test
	public void checkPriceFailsOnAPriceThatDiffersFromTheOrderLine() throws Exception {
		assertTrue(new CheckPricDMO().checkPrice(HostExample.invoice("r1")).booleanValue());
		// r1 carries 10, like order line ob1, while r'2 carries 12, so adding r'2 makes the check
		// fail.
		assertFalse(new CheckPricDMO().checkPrice(HostExample.invoice("r1", "r'2")).booleanValue());
	}

	@Test
	public void checkInvPoPositionWantsOneType1Position() throws Exception {
		UserPoFunctionDMO dmo = new UserPoFunctionDMO();
		assertTrue(dmo.checkInvPoPosition(HostExample.order("c1", "i'1", "i2")).booleanValue());
		// Adding i3, which sits at position B, mixes two positions.
		assertFalse(dmo.checkInvPoPosition(HostExample.order("c1", "i'1", "i2", "i3")).booleanValue());
		// i4 is the only line, and its type is 2, not 1.
		assertFalse(dmo.checkInvPoPosition(HostExample.order("c1", "i4")).booleanValue());
	}

	@Test
	public void getInvPoPositionAnswersTheFirstLinesPosition() throws Exception {
		UserPoFunctionDMO dmo = new UserPoFunctionDMO();
		assertEquals("A", dmo.getInvPoPosition(HostExample.order("c1", "i'1", "i3")));
		// A first line of type 2 gives "##" in place of a position.
		assertEquals("##", dmo.getInvPoPosition(HostExample.order("c1", "i4")));
		assertEquals("", dmo.getInvPoPosition(null));
	}

	@Test
	public void checkSo2PoInvFailsOnAnApprovedPurchaseInvoice() throws Exception {
		assertTrue(new CheckSO2POInvDMO().checkSo2PoInv(HostExample.saleinvoice("s1", "s3")).booleanValue());
		assertFalse(new CheckSO2POInvDMO().checkSo2PoInv(HostExample.saleinvoice("s1", "s'2")).booleanValue());
	}

	@Test
	public void nullBillOrLinesGiveFalse() throws Exception {
		assertFalse(new CheckPricDMO().checkPrice(null).booleanValue());
		// A bill whose children were never set has null lines, which counts as false, like a null
		// bill.
		assertFalse(new CheckPricDMO().checkPrice(new InvoiceVO()).booleanValue());
		assertFalse(new UserPoFunctionDMO().checkInvPoPosition(null).booleanValue());
		assertFalse(new UserPoFunctionDMO().checkInvPoPosition(new OrderVO()).booleanValue());
		assertFalse(new CheckSO2POInvDMO().checkSo2PoInv(null).booleanValue());
		assertFalse(new CheckSO2POInvDMO().checkSo2PoInv(new SaleinvoiceVO()).booleanValue());
	}
}
