package nc.vo.pub.lang;

/*
 * Stand-in for the ERP server's boolean value.
 */
public class UFBoolean {

	private boolean value;

	public UFBoolean(boolean value) {
		this.value = value;
	}

	public boolean booleanValue() {
		return value;
	}
}
