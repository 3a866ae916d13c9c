/*
 * Pairs a name with an int flags value behind plain get/set pairs; both start at the Java
 * defaults, null and 0, and the setters store whatever they are given.
 */
package hob.hlc.objects;

public class target_filter implements IXStreamObject {

    private String     name;
    private int        flags;  


    //============================================================== 
    public String m_get_name() {
        return( name ); }

    //============================================================== 
    public void m_set_name( String str_name_targfilt ) {
        name = str_name_targfilt; }

    //============================================================== 
    public int m_get_flags() {
        return( flags ); }

    //============================================================== 
    public void m_set_flags( int in_flags ) {
        // No bits are checked or masked; the whole int replaces the previous flags.
        flags = in_flags; }

    //============================================================== 
}
