package hob.hlc.objects;

public interface IXStreamObject{
  /*
   This interface is needed to forbid that not registered class can be used in XStream
   */  
}
