/*
 * Serializable entry holding one network string in a public field.
 */
package hob.hlc.objects;

public class allow_entry implements IXStreamObject{
  public String network;
}
