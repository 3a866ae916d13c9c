/*
 * Keeps a list of DN-keyed filter sets and finds them by DN, compared case-insensitively. Lookups
 * scan the list in order and take the first match. m_add_filter_to_dnfilter therefore adds to an
 * existing entry or creates one first, while m_add_new_dnfilter appends without checking for
 * duplicates.
 */
package hob.hlc.objects;

import java.util.ArrayList;

//Filters welche direkt mittels DN zugeordnet werden
public class DnFilters implements IXStreamObject {
	private ArrayList<DnFilter> dnfilters = new ArrayList<DnFilter>();

	public ArrayList<DnFilter> getDnfilters() {
		if (this.dnfilters == null) {
			this.dnfilters = new ArrayList<DnFilter>();
		}
		return this.dnfilters;
	}
	public DnFilter m_add_new_dnfilter(final String str_dn_dnfilter) {
		final DnFilter dsl_new_dnfilter = new DnFilter(str_dn_dnfilter);
		this.getDnfilters().add(dsl_new_dnfilter);
		return dsl_new_dnfilter;
	}

	public void m_add_filter_to_dnfilter(final String str_dn_dnfilter, final int index, final String filter)
			throws Exception {
		DnFilter dsl_dnfilter = this.m_get_dnfilter(str_dn_dnfilter);

		if (dsl_dnfilter == null) {
			dsl_dnfilter = this.m_add_new_dnfilter(str_dn_dnfilter);
		}
		dsl_dnfilter.addFilter(index, filter);
	}

	public ArrayList<String> m_get_filters_for_dn(final String str_dn) {
		final DnFilter dsl_dnfilter = this.m_get_dnfilter(str_dn);
		if (dsl_dnfilter == null) {
			// An unknown DN yields a new empty list that is not stored, so adding to it changes
			// nothing here.
			return new ArrayList<String>();
		}
		return dsl_dnfilter.getFilters();
	}

	public DnFilter m_get_dnfilter(final String str_dn_dnfilter) {
		for (final DnFilter dnFilter : this.getDnfilters()) {
			if (dnFilter.getDn().equalsIgnoreCase(str_dn_dnfilter)) {
				return dnFilter;
			}
		}
		return null;
	}

}
