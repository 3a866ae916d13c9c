/*
 * Turns XML into OtherNames for XStream, matching only that exact class, not subclasses.
 */
package hob.hlc.objects;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class converter_other_names implements Converter{
  public boolean canConvert(Class nclass)
  {
    return nclass.equals(OtherNames.class);

  }
  
  public void marshal(Object value,
		  HierarchicalStreamWriter writer,
		  MarshallingContext context) {
	  
  }
  
  // each child element's value becomes one other name
  public Object unmarshal(HierarchicalStreamReader reader,UnmarshallingContext context)
  {
    OtherNames other_name = new OtherNames();

    while (reader.hasMoreChildren()) {
      reader.moveDown();
      other_name.m_add(reader.getValue());
      
      // Moving back up after every child keeps the reader on the parent, so hasMoreChildren next
      // checks the following sibling. For example, two children A and B are added in that order,
      // and no children gives an empty OtherNames.
      reader.moveUp();
    }
    return other_name;
      }
}
