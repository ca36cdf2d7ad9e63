#!/usr/bin/env bash
# Compile set, run by Maven (exec-maven-plugin, phase generate-sources) before the Kotlin and Java compilers.
# Mirrors src/main/java into target/app-src, leaving out the files and folders (ending in /) that pom.xml's
# property app.left.out lists (paths relative to src/main/java). Both compilers read target/app-src only,
# so a left-out file is invisible to Kotlin and javac alike. Unchanged files keep their timestamps.
# Maven reads $$ in a property as $, so runs of $ are compared as one (A$$B.java matches A$$B.java).
# Usage: app-sources.sh <basedir> <build dir> "<left-out paths, whitespace-separated>"
set -euo pipefail -o noglob
SRC=$1/src/main/java OUT=$2/app-src
mkdir -p "$OUT"
printf '%s\n' $3 > "$2/left-out.txt"
(cd "$SRC" && find . -type f -printf '%P\n') | sort |
  awk 'NR == FNR { if ($0 != "") out[++n] = $0; next }
       { f = $0; gsub(/\$+/, "$", f)
         for (i = 1; i <= n; i++) { e = out[i]; gsub(/\$+/, "$", e)
           if (f == e || (substr(e, length(e)) == "/" && index(f, e) == 1)) next }
         print }' "$2/left-out.txt" - > "$2/app-src.txt"
# drop what is no longer in the set, then copy what is new or changed
(cd "$OUT" && find . -type f -printf '%P\n') | sort | comm -23 - "$2/app-src.txt" | (cd "$OUT" && xargs -r -d '\n' rm -f)
(cd "$SRC" && xargs -r -d '\n' cp -p -u --parents -t "$OUT") < "$2/app-src.txt"
echo "[app-sources] $(wc -l < "$2/app-src.txt") source files in the build, $(grep -c . "$2/left-out.txt" || true) paths left out"
