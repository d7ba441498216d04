/*
 * Maps indoor and outdoor codes 0 to 3 to Chinese labels. getStatus returns the constant, and
 * getCommentByValue the label.
 */
package com.syrirel.gasmanager.modules.installation;

public enum IndoorEnum {
  OUTDOOR(0, "室外"),
  INDOOR(1, "室内"),
  ALL(2,"室内/室外"),
  NONE(3, "");

  private int value;
  private String comment;

  IndoorEnum(int value, String comment) {
    this.value = value;
    this.comment = comment;
  }

  public int getValue() {
    return value;
  }
  public void setValue(int value) {
    this.value = value;
  }
  public String getComment() {
    return comment;
  }
  public void setComment(String comment) {
    this.comment = comment;
  }



  /**
   * Returns null, not NONE, for null or unmatched input; NONE comes back only for code 3.
   */
  public static IndoorEnum getStatus(Integer value){
    if (value==null) return null;
    for (IndoorEnum item : IndoorEnum.values()) {
      if ( item.getValue() == value.intValue()) return item;
    }

    return  null;
  }

  /**
   * Turns getStatus's null into an empty string, so unmatched codes and NONE both yield an empty
   * string.
   */
  public static String getCommentByValue(Integer value){
    IndoorEnum item = getStatus(value);
    if (item==null){
      return  "";
    }
    return item.getComment();
  }
}
