package gjmm.global.mami.model2.home.event;

/**
 * Posted on LiveDataBus key "NetworkConnectedEvent" when the network connects (isConnected = 1).
 */
public class NetworkConnectedEvent {
    public int isConnected;
}
