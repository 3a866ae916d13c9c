/*
 * Serializable parameter set whose flags are the strings YES or NO rather than booleans. Local DNS
 * defaults to YES and disabling local networks defaults to NO, and only these two flags have
 * accessors.
 */
package hob.hlc.objects;

public class Parameters implements IXStreamObject {
	private String wsp = "";
	private String disable_local_networks = "NO";
	private String set_local_dns = "YES";
	private int interval_wsp = 60;
	private int interval_ast = 10;
	public String getSet_local_dns() {
		return this.set_local_dns;
	}
	public void setSet_local_dns(final String set_local_dns) {
		this.set_local_dns = set_local_dns;
	}
	public String getDisable_local_networks() {
		return this.disable_local_networks;
	}
	public void setDisable_local_networks(final String disable_local_networks) {
		this.disable_local_networks = disable_local_networks;
	}

}
