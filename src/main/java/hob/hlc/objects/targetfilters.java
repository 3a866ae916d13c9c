/*
 * Holds a raw list of filters, a method number, a source string and a selection flag; readResolve
 * supplies a default method when an object is read back.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class targetfilters implements IXStreamObject {

    private Integer                   get_method;
    private String              direct_from;
    private List                  dsg_list_filters = new ArrayList();
    /**
     * Transient, so it is left out of the serialized form and reads back as false.
     */
    private transient boolean     bo_is_selected;

    //==============================================================
    public targetfilters() {
      }
    
    //==============================================================
    public List m_get_filters( ) {
        
        // A null list, such as one passed to m_set_filters, is replaced by a new empty list and
        // kept, so callers can add to the result directly.
        if (dsg_list_filters == null) dsg_list_filters = new ArrayList();
        return( dsg_list_filters ); }
    
    //==============================================================
    public void m_set_filters( List ds_lst_filters ) {
        dsg_list_filters = ds_lst_filters; }

    //==============================================================
    public boolean m_is_selected() {
        return( bo_is_selected ); }
    
    //==============================================================
    public void m_set_is_selected( boolean bo_is_selected ) {
        this.bo_is_selected = bo_is_selected; }

    //==============================================================
    private Object readResolve() {
        // Deserialization hook: when no get_method value was read, the field is null here and
        // becomes 1; an existing value is kept and this instance is returned.
        if (get_method == null) 
            m_set_method( 1 );
        return( this ); }
    
    //==============================================================
    public void m_set_method( int in_get_method ) {
        get_method = new Integer( in_get_method ); }

    //==============================================================
    public void m_set_direct_from( String str_direct_from ) {
      direct_from = str_direct_from; }
      
}
