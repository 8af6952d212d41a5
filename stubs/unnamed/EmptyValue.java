package unnamed;

// Compose stand-in: Compose's Composer.Empty (the empty-slot marker) under one more name (AddContactContent,
// PinnedMessageLambda, DefaultValues); the marker object is EmptyMarker's, under all its names.
public interface EmptyValue {
    EmptyValue INSTANCE = EmptyMarker.INSTANCE;
}
