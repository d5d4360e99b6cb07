// Stand-in for chatkit's R, written for this app: the view ids chatkit's holders look up, taken by name from the app's own R (com.talsatec.athlete.R.id), whose layouts declare them.
package com.stfalcon.chatkit;

public final class R {
    private R() {}

    public static final class id {
        public static int bubble = appId("bubble");
        public static int image = appId("image");
        public static int messageText = appId("messageText");
        public static int messageTime = appId("messageTime");

        private id() {}

        private static int appId(String name) {
            try {
                return Class.forName("com.talsatec.athlete.R$id").getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's resources must declare @+id/" + name, e);
            }
        }
    }
}
