package unnamed;

/** Stand-in: ARSCLib's PackageHeader, the package chunk header StyleCache (a PackageBlock fragment) reads, under the code's name; it is the real class. */
public class PackageHeader extends com.reandroid.arsc.header.PackageHeader {
}
