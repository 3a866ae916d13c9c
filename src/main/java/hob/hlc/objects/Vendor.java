/*
 * Holds a vendor's name and ID with its product list, to which m_add_product adds Support objects
 * through the raw-typed list.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;

public class Vendor implements IXStreamObject {
	private String Vendor_Name;
	private String Vendor_ID;
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private List supports = new ArrayList();

	public Vendor() {
		super();
	}

	public Vendor(final String str_vendorname) {
		super();
		this.Vendor_Name = str_vendorname;
	}

	public String m_get_name() {
		return this.Vendor_Name;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ArrayList m_get_products() {
		// A null field is replaced by a new list, so m_add_product never adds to null.
		if (this.supports == null) {
			this.supports = new ArrayList();
		}
		return (ArrayList) this.supports;
	}

	public void m_add_product(final Support ds_support) {
		this.m_get_products().add(ds_support);
	}



}
