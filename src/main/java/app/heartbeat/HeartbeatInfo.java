package app.heartbeat;

public interface HeartbeatInfo {


  /** 
   * The heartbeat type is indicating in which case a heartbeat should be sent.
   *
   * <p>{@code SDK} indicates that this sdk should log a heartbeat.
   *
   * <p>{@code GLOBAL} indicates that the global heartbeat should be logged.
   *
   * <p>{@code COMBINED} indicates both a sdk heartbeat and global heartbeat should be sent at this time.
   * 
   * {@code NONE} indicates that neither heartbeat type should be sent.
   */
  enum HeartbeatType {
    /**
     * Codes behave as bit flags: SDK is 1, GLOBAL is 2, and COMBINED is 3, which equals 1 | 2.
     */
    NONE  ( 0),
    SDK   ( 1),
    GLOBAL( 2),
    COMBINED( 3);

    private final int code;

    HeartbeatType(int c){
      code = c;
    }

    /**
     * Returns the fixed code given above, independent of declaration order.
     */
    public int getCode(){
      return code;
    }
  };

  /**
   * Checks which type of heartbeat, if any, should be logged at the current time for the sdk
   * with the provided {@code uid}.
   * @param uid identifies the sdk
   * @return HeartbeatInfo.HeartbeatType  of  indicating which type of heartbeat (if any) should
   * be logged.
   */
  HeartbeatType checkHeartbeat(final String uid);
}
