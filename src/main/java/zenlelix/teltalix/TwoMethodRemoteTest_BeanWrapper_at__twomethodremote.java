package zenlelix.teltalix;

import java.util.Set;

import org.glassfish.grizzly.websockets.WebSocket;
import org.glassfish.websocket.platform.Initable;
import org.glassfish.websocket.platform.WebSocketEndpoint;
import org.glassfish.websocket.platform.WebSocketWrapper;

import zenlelix.remote.TwoMethodRemote_RemoteImpl;

public class TwoMethodRemoteTest_BeanWrapper_at__twomethodremote extends WebSocketEndpoint implements Initable{
private teltalix.TwoMethodRemoteTest t;

public void doInit(String path, Set dset, Set eset, java.lang.Object t, Set eps){
super.path = path;
this.t = (teltalix.TwoMethodRemoteTest)t;
super.encoders = eset;
super.decoders = dset;
// onMessage casts the wrapper to TwoMethodRemote_RemoteImpl, so getWebSocketWrapper must return
// that type here.
super.remoteImplClassname = "zenlelix.remote.TwoMethodRemote_RemoteImpl";
}


void handleException(WebSocket webSocket, java.lang.Exception e){
System.out.println("Error replying to client " + e.getMessage());
e.printStackTrace();
}

public void onMessage(WebSocket ws, java.lang.String x){
if (!super.doesPathMatch(""))
return;
// This is outside the try, so a failed cast is not passed to handleException.
TwoMethodRemote_RemoteImpl wsw = (TwoMethodRemote_RemoteImpl)WebSocketWrapper.getWebSocketWrapper(ws, this);
try {
java.lang.String newx1 = (java.lang.String) super.doDecode(x, "java.lang.String");
if (newx1!=null){
// Nothing is sent back from here, and acceptMessage receives wsw.
t.acceptMessage(newx1, wsw);
}
}catch (Exception e){
handleException(ws, e);
}
}

}
