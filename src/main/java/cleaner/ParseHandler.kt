package cleaner

/** htmlcleaner's per-run cleaning state (package-private there); the cleaner keeps its own. */
class ParseHandler
