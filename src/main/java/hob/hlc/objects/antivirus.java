/*
 * Keeps separate vendor lists for Windows, Linux and Mac, each in its own nested holder class, and
 * picks one by a numeric type. Both accessors recreate a null holder before using it, and the
 * holders' getters recreate a null list, so m_get_vendors never returns null. The raw List types
 * leave the element type unchecked.
 */
package hob.hlc.objects;

import hob.tools.logging.Log;

import java.util.ArrayList;
import java.util.List;

public class antivirus implements IXStreamObject {
  private class_win   win   = new class_win();
  private class_linux linux = new class_linux();
  private class_mac mac = new class_mac();
  
  public antivirus() {
  }
  
  // in_type: 0 = Windows, 1 = Linux, 2 = Mac
  @SuppressWarnings("rawtypes")
  public List m_get_vendors(int in_type) {
    switch(in_type) {
      case 0:
        if(this.win == null) {
          this.win = new class_win();
        }
        return this.win.m_get_vendors();
      case 1:
        if(this.linux == null) {
          this.linux = new class_linux();
        }
        return this.linux.m_get_vendors();
      case 2:
        if(this.mac == null) {
          this.mac = new class_mac();
        }
        return this.mac.m_get_vendors();
    }
    // Any other type gets a fresh empty list that is not kept, so changes to it are lost.
    return new ArrayList();
  }
  
  @SuppressWarnings("rawtypes")
  public void m_set_vendors(List ds_list, int in_type) {
    switch(in_type) {
      case 0:
        if(this.win == null) {
          this.win = new class_win();
        }
        this.win.m_set_vendors(ds_list);
        break;
      case 1:
        if(this.linux == null) {
          this.linux = new class_linux();
        }
        this.linux.m_set_vendors(ds_list);
        break;
      case 2:
        if(this.mac == null) {
          this.mac = new class_mac();
        }
        this.mac.m_set_vendors(ds_list);
        break;
      default:
        // Unlike the getter, an unknown type is logged here and the list is dropped.
        Log.ds_log.m_log(null, 800, "Invalid type " + in_type, new Integer(0), null);
        break;
    }
  }

  /**
   * All three holder classes have the same body: a vendor list that the getter rebuilds if null
   * and the setter replaces by reference.
   */
  public static class class_win implements IXStreamObject {
    @SuppressWarnings("rawtypes")
    private List vendors = new ArrayList();
  
    @SuppressWarnings("rawtypes")
    public List m_get_vendors() {
      if (this.vendors == null) {
        this.vendors = new ArrayList();
      }
      return this.vendors;
    }
    
    @SuppressWarnings("rawtypes")
    public void m_set_vendors(List vendors) {
      // The reference is stored without copying; passing null makes the next m_get_vendors call
      // return a new empty list.
      this.vendors = vendors;
    }
  }
  
  public static class class_linux implements IXStreamObject {
    @SuppressWarnings("rawtypes")
    private List vendors = new ArrayList();
  
    @SuppressWarnings("rawtypes")
    public List m_get_vendors() {
      if (this.vendors == null) {
        this.vendors = new ArrayList();
      }
      return this.vendors;
    }
    
    @SuppressWarnings("rawtypes")
    public void m_set_vendors(List vendors) {
      this.vendors = vendors;
    }
  }
  
  public static class class_mac implements IXStreamObject {
	    @SuppressWarnings("rawtypes")
	    private List vendors = new ArrayList();
	  
	    @SuppressWarnings("rawtypes")
	    public List m_get_vendors() {
	      if (this.vendors == null) {
	        this.vendors = new ArrayList();
	      }
	      return this.vendors;
	    }
	    
	    @SuppressWarnings("rawtypes")
	    public void m_set_vendors(List vendors) {
	      this.vendors = vendors;
	    }
	  }
}
