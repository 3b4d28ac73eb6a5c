package text

// The same builder as annotated.AnnotatedTextBuilder, under the names the risk-of-harm screen uses.
typealias StyledTextBuilder = annotated.AnnotatedTextBuilder
typealias StyledSpan = annotated.ArgumentStyle
