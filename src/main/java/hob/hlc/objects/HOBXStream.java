/*
 * Wraps a single XStream instance that every method configures or uses, and limits the
 * configuration methods, except m_alias_primitive, to IXStreamObject types. Each constructor makes
 * unknown XML elements be skipped and then applies the same type permissions, so all instances
 * share one security setup. Aliases, converters and field settings change the wrapped instance and
 * act on the fromXML and toXML calls made after them.
 */
package hob.hlc.objects;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.mapper.Mapper;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public final class HOBXStream{
  private final XStream dsc_xstream;
  
  public HOBXStream(XppDriver dsp_xpp_driver){
    this.dsc_xstream = new XStream(dsp_xpp_driver);
    this.dsc_xstream.ignoreUnknownElements();      
    m_setup_permissions(this.dsc_xstream);
  }  

  public HOBXStream(XStream dsp_xstream){
    // The caller's XStream is kept by reference, so the settings below also change that caller's
    // instance.
    this.dsc_xstream = dsp_xstream;
    this.dsc_xstream.ignoreUnknownElements();      
    m_setup_permissions(this.dsc_xstream);
  }  

  public HOBXStream(){
    this.dsc_xstream = new XStream();
    this.dsc_xstream.ignoreUnknownElements();
    m_setup_permissions(this.dsc_xstream);
  }  

  private static void m_setup_permissions(XStream dsp_xstream){
    // Default security comes first. The two allow calls then open it for IXStreamObject and its
    // subtypes and for the classes of this package, for example the pattern hob.hlc.objects.*
    // built from the interface's package name.
    XStream.setupDefaultSecurity(dsp_xstream);
    dsp_xstream.allowTypeHierarchy(IXStreamObject.class);
    dsp_xstream.allowTypesByWildcard(new String[] { IXStreamObject.class.getPackage().getName() + ".*" });
  }

  /**
   * Unlike the other alias methods, this accepts any class, not only IXStreamObject types.
   */
  public void m_alias_primitive(String strp_alias,  Class dsp_class){
    this.dsc_xstream.alias(strp_alias,dsp_class);
  }
  /**
   * set the XML Alias for the class
   * @param strp_alias
   * @param dsp_class
   */

  public void alias(String strp_alias,Class<? extends IXStreamObject> dsp_class){
    this.dsc_xstream.alias(strp_alias,dsp_class);
  }


  public void aliasField(String strp_alias,Class<? extends IXStreamObject> dsp_class,String strp_field){
    this.dsc_xstream.aliasField(strp_alias, dsp_class, strp_field);
  }

  public void omitField(Class<? extends IXStreamObject> clazz,String strp_field){
    this.dsc_xstream.omitField(clazz, strp_field);

  }

  public void registerConverter(Converter converter){
    this.dsc_xstream.registerConverter(converter);    
  }

  public void registerConverter(SingleValueConverter converter){
    this.dsc_xstream.registerConverter(converter);    
  }  
  
  public Mapper getMapper(){
    return this.dsc_xstream.getMapper();
  }

  public void registerLocalConverter(Class<? extends IXStreamObject> clazz,String strp_field, Converter converter) {
    this.dsc_xstream.registerLocalConverter(clazz, strp_field, converter);    
    
  }
  public void processAnnotations(Class<? extends IXStreamObject> clazz) {
    this.dsc_xstream.processAnnotations(clazz);    
    
  }
  
  public void addImplicitCollection(Class<? extends IXStreamObject> clazz, String strp_field) {
    this.dsc_xstream.addImplicitCollection(clazz, strp_field);    
    
  }

  public void useAttributeFor(Class<? extends IXStreamObject> clazz, String strp_field) {
    this.dsc_xstream.useAttributeFor(clazz, strp_field);
    
  }

  
  public IXStreamObject fromXML(String str_xml){
    // The root object is cast to IXStreamObject, so XML whose root maps to another permitted type
    // fails here with a ClassCastException.
    return (IXStreamObject)this.dsc_xstream.fromXML(str_xml);
  }

  public IXStreamObject fromXML(InputStreamReader ds_isr){
    return (IXStreamObject)this.dsc_xstream.fromXML(ds_isr);

  }

  public String toXML(IXStreamObject dsp_object){
    return this.dsc_xstream.toXML(dsp_object);
  }

  public void toXML(IXStreamObject dsp_object,OutputStreamWriter ds_osw){
    this.dsc_xstream.toXML(dsp_object,ds_osw);
  }

  
  
}
