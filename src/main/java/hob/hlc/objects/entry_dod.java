/*
 * Serializable entry describing a named host by IP address, MAC address, port, delay and a give_KB
 * string. Unlike the selection flags in ast, bookmarks and hobl, its selection flag is not
 * transient, so it is written out with the other fields.
 */
package hob.hlc.objects;

public class entry_dod implements IXStreamObject{

	private String str_name;
	private boolean bo_is_selected;
	private String str_ip_addr;
	private String str_mac_addr;
	private int in_port;
	private int in_delay;
	private String str_give_KB;

	/**
	 * The no-argument constructor leaves the strings null and the numbers 0.
	 */
	public entry_dod(){
		super();
	}

	/**
	 * Sets every field at once; afterwards only the name can change, because setStr_name is the
	 * only setter.
	 */
	public entry_dod(String str_name, String str_ip_addr, String str_mac_addr,
			int in_port, int in_delay, String str_give_KB, boolean bo_is_selected) {
		super();

		this.str_name		  	= str_name;
		this.bo_is_selected 	= bo_is_selected;

		this.str_ip_addr 		= str_ip_addr;
		this.str_mac_addr 		= str_mac_addr;
		this.in_port			= in_port;
		this.in_delay			= in_delay;
		this.str_give_KB		= str_give_KB;
	}

	public String getStr_name() {
		return this.str_name;
	}

	public void setStr_name(String str_name) {
		this.str_name = str_name;
	}

	public String getStr_ip_addr() {
		return this.str_ip_addr;
	}

	public String getStr_mac_addr() {
		return this.str_mac_addr;
	}

	public int getIn_port() {
		return this.in_port;
	}

	public int getIn_delay() {
		return this.in_delay;
	}

	public String getStr_give_KB() {
		return this.str_give_KB;
	}

	public boolean isBo_is_selected() {
		return this.bo_is_selected;
	}

  
}
