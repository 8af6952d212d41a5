// Compose stand-in: alias layer names that only the .kt files use, as typealiases of the alias classes beside them
// (one composer, one state object under each name); see ComposeStandIn.
package unnamed

typealias ComposeRecorder = UiComposer
typealias ComposableLambdaBlock = ComposableLambda2
typealias BoundsHolder = FloatRect
typealias ComposedElement = ComposedModifier
