/*
 * Serializable command record with type, mode and result; success defaults to YES.
 */
package hob.hlc.objects;

public class Command implements IXStreamObject {
	private String type = "";
	private String mode = "";
	private String success = "YES";
	private String result_string = "";

}
