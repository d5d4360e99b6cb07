// Stand-in for compose-markdown's R, written for this app: the id "image", taken by name from the app's own R (com.talsatec.athlete.R.id), whose layouts declare it.
package dev.jeziellago.compose.markdowntext;

public final class R {
    private R() {}

    public static final class id {
        public static int image = appId("image");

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
