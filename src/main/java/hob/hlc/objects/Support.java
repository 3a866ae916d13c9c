/*
 * Holds one supported product's description as string fields, most of them per-feature flags,
 * together with optional other names. The version is read from whichever of three version fields
 * is set. The other names are expanded into name-plus-version display strings, and m_is_supported
 * turns a flag value into a yes or no.
 */
package hob.hlc.objects;

public class Support implements IXStreamObject {
	private String Product_Name;
	private String Product_Version;
	private String VirDef_Time;
	private String Last_Scan_Time;
	private String Enable;
	private String Is_Enabled;
	private String Get_Update_Server;
	private String Install_Patches;
	private String List_Installed;
	private String List_Missing;
	private String Set_Update_Server;
	private String Trigger_Detection;
	public String Language;
	public String DLL_Name;
	public String Product_ID;
	public String VirDef_Version;
	public String VirDef_Signature;
	public String Engine_Version;
	public String Check_FSRTP;
	public String Live_Update;
	public String Set_FSRTP;
	public String Services;
	public String Tray_Icon_Check;
	public String Scan_File;
	public String Scan_And_Clean_File;
	public String Full_System_Scan;
	public String Uninstall;
	public String Activate_GUI;
	public String Tray_Icon_Show;
	public String Tray_Icon_Hide;
	public String Is_Expired;
	public String Get_Expire_Date;
	public String Get_Threat_Log;
	public String Run_Scan_Program;
	public String Is_Update_In_Prog;
	public String Is_Full_Sys_Scan_In_Prog;
	public String Get_Prog_Lang;
	public String Get_Data_File_Dir;
	public String Get_Install_Dir;
	public String Batch_Scan;
	public String Memory_Scan;
	public String Get_Virus_Def_Serv;
	public String Sync_Async_Update;
	public String Set_RTP_Off;
	public String Folder_Scan;
	public String Sync_Full_Scan;
	public String Get_Threat_Log_Ex;
	public String Is_Product_Authentic;
	public String Application;
	public String Comment;
	private String Ver;
	private String Version;
	private OtherNames ds_other_names;

	/**
	 * Name and version are joined by three spaces, the same format m_get_other_names_version uses.
	 */
	public String m_get_product_name_version() {
		return this.Product_Name + "   " + this.m_get_version();
	}

	public String m_get_name() {
		if (this.Product_Name == null) {
			return "";
		}
		return this.Product_Name;
	}

	public void m_set_name(final String str_name) {
		this.Product_Name = str_name;
	}

	/**
	 * Precedence is Product_Version, then Ver, then Version. For example, with Product_Version
	 * unset, Ver = 2.0 and Version = 1.5, the result is 2.0; with all three unset it is an empty
	 * string.
	 */
	public String m_get_version() {
		if (this.Product_Version != null) {
			return this.Product_Version;
		} else if (this.Ver != null) {
			return this.Ver;
		} else if (this.Version != null) {
			return this.Version;
		} else {
			return "";
		}
	}

	/**
	 * Version is left untouched, so a null argument clears the first two fields and the getter
	 * then falls back to Version.
	 */
	public void m_set_version(final String str_version) {
		this.Product_Version = str_version;
		this.Ver = str_version;
	}

	public String[] m_get_other_names_version() {
		// With no other names the result is an empty array rather than null.
		String[] rstr_ret = new String[0];
		if (this.ds_other_names != null) {
			final Object[] rob = this.ds_other_names.m_get_other_names();
			rstr_ret = new String[rob.length];
			for (int i = 0; i < rob.length; i++) {
				rstr_ret[i] = rob[i] + "   " + this.m_get_version();
			}
		}
		return rstr_ret;
	}

	/**
	 * Only V, in either case, counts as supported; O, X, null, empty and any other text all give
	 * false.
	 */
	public boolean m_is_supported(final String str) {
		if ((str == null) || (str.length() == 0)) {
			return false;
		}
		if (str.equalsIgnoreCase("O")) {
			return false;
		}
		if (str.equalsIgnoreCase("X")) {
			return false;
		}
		if (str.equalsIgnoreCase("V")) {
			return true;
		}
		return false;
	}

	public String m_get_last_scan_time() {
		return this.Last_Scan_Time;
	}

	public String m_get_vir_def_time() {
		return this.VirDef_Time;
	}
}
