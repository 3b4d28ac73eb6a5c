package mfaresult;

/**
 * The body of a call that answers with no data, such as POST /mfa/verify_device: only success or
 * failure counts.
 */
public final class Empty {
}
