-- Stand-in for the ERP database: the tables and columns that the check functions read.
CREATE TABLE IF NOT EXISTS po_invoice (cinvoiceid VARCHAR, ibillstatus INT);
CREATE TABLE IF NOT EXISTS po_invoice_b (cinvoiceid VARCHAR, corder_bid VARCHAR, csourcebillrowid VARCHAR, norgnettaxprice DECIMAL(20, 8), dr INT);
CREATE TABLE IF NOT EXISTS po_order_b (corder_bid VARCHAR, cupsourcebillrowid VARCHAR, norgnettaxprice DECIMAL(20, 8), dr INT);
CREATE TABLE IF NOT EXISTS po_praybill_b (cpraybill_bid VARCHAR, csourcebillrowid VARCHAR, dr INT);
CREATE TABLE IF NOT EXISTS scm_positioninv_b (pk_invmandoc VARCHAR, pk_corp VARCHAR, vpositionname VARCHAR, fpositiontype INT, dr INT);
