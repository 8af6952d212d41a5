package unnamed;

/** Stand-in: the library base class that AbstractMeshSession extends (R8 merged a log sink's and a camera feature's base under this name); its subclasses here call none of its members. */
public abstract class LevelSinkBase {
}
