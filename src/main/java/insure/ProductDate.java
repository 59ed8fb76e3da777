/*
 * Groups named end and start date constants, each an eight-digit string, in one class.
 */
package insure;

public class ProductDate {
  static final long serialVersionUID = 25550720001L;

  public static final String END_DATE_1   = "25601231"; 

  public static final String END_DATE_LG = "25611201"; 

  public static final String END_DATE_D = "25611201";

  public static final String START_TR2561 = "25610501";
  public static final String START_TE14 = "25610119";
  public static final String START_TE17 = "25610119";
}
