package hob.hlc.utilc;

public class HelperExcep {

  // the exception to throw in place of ds_cause, with str_text as its message
  public static Exception m_get_rethrow_exception( String str_text, Exception ds_cause ) {
    return new Exception( str_text, ds_cause );
  }
}
