/*
 * Serializable server entry holding a name and a description. The name is read and written through
 * m_get_servername and m_set_servername, and both fields start null.
 */
package hob.hlc.objects;

public class Wfaserver implements IXStreamObject {
	private String name;
	private String description;

	public String m_get_servername() {
		return this.name;
	}
	public void m_set_servername(final String str_servername) {
		this.name = str_servername;
	}

	public String m_get_description() {
		return this.description;
	}
	public void m_set_description(final String str_description) {
		this.description = str_description;
	}

}
