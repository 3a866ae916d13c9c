/*
 * Holds a product table's attributes and vendor list as read from XML; m_get_vendors swaps a null
 * list for an empty one before handing it out.
 */
package hob.hlc.admin.rdvpn;

import hob.hlc.objects.IXStreamObject;

import java.util.ArrayList;
import java.util.List;

// the OPSWAT product table: its attributes and its vendors
public class opswat_table implements IXStreamObject {
	private String Name;
	private String SDKVersion;
	private String CreatedOn;
	private String TimeStamp;
	@SuppressWarnings("rawtypes")
	private List vendors = new ArrayList();

	@SuppressWarnings("rawtypes")
	public ArrayList m_get_vendors() {
		if (this.vendors == null) {
			this.vendors = new ArrayList();
		}
		return (ArrayList) this.vendors;
	}
}
