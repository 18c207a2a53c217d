#!/bin/bash
# Maintenance helper (not run by the build): rewrites tools/excluded-sources.txt to name only the
# files of src/main/java that do not compile yet. It starts from no exclusions and drops the files
# that mvn reports errors in, until the rest compiles.
set -u
cd "$(dirname "$0")/.."
list=tools/excluded-sources.txt
header=$(head -n 1 "$list")
echo "$header" > "$list"
for i in $(seq 1 30); do
  log=$(mvn -B compile 2>&1)
  if grep -q 'BUILD SUCCESS' <<< "$log"; then echo "compiles after $i runs"; break; fi
  bad=$(grep -E '^\[ERROR\]|^e: ' <<< "$log" | grep -oE '/target/java-src/[^ :]+\.(kt|java)' | sed 's#^/target/java-src/##' | sort -u)
  [ -n "$bad" ] || { echo "errors outside src/main/java:"; grep ERROR <<< "$log" | head; exit 1; }
  { echo "$header"; { tail -n +2 "$list"; echo "$bad"; } | sort -u; } > "$list.new" && mv "$list.new" "$list"
done
