package expo.modules.noutubeview;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int forward = 0x7f07009e;
        public static int icon = 0x7f0700b9;
        public static int rewind = 0x7f070115;
    }
}
