package net.wellenix.components.pdf417;

final public class R {
    private R() {}
}
