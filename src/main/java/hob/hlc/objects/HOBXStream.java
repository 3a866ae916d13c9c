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
    XStream.setupDefaultSecurity(dsp_xstream);
    dsp_xstream.allowTypeHierarchy(IXStreamObject.class);
    dsp_xstream.allowTypesByWildcard(new String[] { IXStreamObject.class.getPackage().getName() + ".*" });
  }

  public void m_alias_primitive(String strp_field,  Class dsp_class){
    this.dsc_xstream.alias(strp_field,dsp_class);
  }
  /**
   * set the XML Alias for the class
   * @param strp_field
   * @param dsp_class
   */

  public void alias(String strp_field,Class<? extends IXStreamObject> dsp_class){
    this.dsc_xstream.alias(strp_field,dsp_class);
  }


  public void aliasField(String strp_field,Class<? extends IXStreamObject> dsp_class,String strp_field2){
    this.dsc_xstream.aliasField(strp_field, dsp_class, strp_field2);
  }

  public void omitField(Class<? extends IXStreamObject> clazz,String string){
    this.dsc_xstream.omitField(clazz, string);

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

  public void registerLocalConverter(Class<? extends IXStreamObject> clazz,String s, Converter converter) {
    this.dsc_xstream.registerLocalConverter(clazz, s, converter);    
    
  }
  public void processAnnotations(Class<? extends IXStreamObject> clazz) {
    this.dsc_xstream.processAnnotations(clazz);    
    
  }
  
  public void addImplicitCollection(Class<? extends IXStreamObject> clazz, String s) {
    this.dsc_xstream.addImplicitCollection(clazz, s);    
    
  }

  public void useAttributeFor(Class<? extends IXStreamObject> clazz, String s) {
    this.dsc_xstream.useAttributeFor(clazz, s);
    
  }

  
  public IXStreamObject fromXML(String str_xml){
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
