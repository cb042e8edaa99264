package app.svd;

/** Names the sales server when a transaction asks for its server client. */
public interface SvdService {
}
