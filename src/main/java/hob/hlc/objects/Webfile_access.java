/*
 * Holds web file access settings: a server list, a domain name and address, a login mode with
 * optional user and password, and whether servers may be added.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;

public class Webfile_access implements IXStreamObject {
	/**
	 * The three login modes. login_mode starts at LOGIN_MODE_PROMPT, and setLogin_mode stores any
	 * int without checking it against these values.
	 */
	public static final int LOGIN_MODE_PROMPT = 0;
	public static final int LOGIN_MODE_RD_VPN = 1;
	public static final int LOGIN_MODE_SPECIFIC = 2;
	public int get_method;
	public String direct_from;

	private List  wfa_servers = new ArrayList();
	private String domain;
	private String domainip;
	private int login_mode=LOGIN_MODE_PROMPT;
	private String user;
	private String password;
	private boolean canAddServers=true;

	public List m_get_wfa_servers() {
		// A null list, for example after m_set_wfa_servers(null), is replaced by a new empty one.
		if (this.wfa_servers==null) {
			this.wfa_servers = new ArrayList();
		}
		return this.wfa_servers;
	}
	public void m_set_wfa_servers(final List    ds_lst_wfa_servers) {
		// The caller's list is stored by reference, so its later changes show through
		// m_get_wfa_servers.
		this.wfa_servers = ds_lst_wfa_servers;
	}

	public String m_get_domain() {
		return this.domain;
	}
	public void m_set_domain(final String str_domain) {
		this.domain = str_domain;
	}

	public int getLogin_mode() {
		return this.login_mode;
	}
	public void setLogin_mode(final int login_mode) {
		this.login_mode = login_mode;
	}
	public String getUser() {
		return this.user;
	}
	public void setUser(final String user) {
		this.user = user;
	}
	public String getPassword() {
		return this.password;
	}
	public void setPassword(final String password) {
		this.password = password;
	}

	public boolean isCanAddServers() {
		return this.canAddServers;
	}

	public void setCanAddServers(final boolean canAddServers) {
		this.canAddServers = canAddServers;
	}

	public String getDomainip() {
		return this.domainip;
	}

	public void setDomainip(final String domainip) {
		this.domainip = domainip;
	}

}
