package network.call;

/** The companion of ChannelHolder; it holds no members. */
public final class ChannelHolderCompanion {
}
