package nc.bs.pub;

/*
 * Stand-in for the ERP server's base class of its DMOs; the server looks up the datasource,
 * so here the constructors only take its name.
 */
public class DataManageObject {

	public DataManageObject() {
	}

	public DataManageObject(String dataSource) {
	}
}
