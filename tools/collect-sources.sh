#!/usr/bin/env bash
# Gathers the app's source roots into one folder for kotlinc and javac (run by app/pom.xml):
#   src/main/java                   the app (the first commit's files)
#   comodule/src/main/java          in-house module gjmm.global.comodule
#   imageeditlibrary/src/main/java  in-house module gjmm.xinlan.imageeditlibrary
#   stubs/<library>/java            stand-ins for libraries that are not served (see README.md)
# less every file named in build/pending-sources.txt (one path a line, relative to the checkout;
# blank lines and lines starting with # are skipped): the sources that do not compile yet.
# CLASSES (the compiler's output folder) is emptied, so that no class of an earlier build, such as
# one of a source now pending, stands in for a source that is left out.
set -euo pipefail
root=${1:?usage: collect-sources.sh CHECKOUT OUT CLASSES}
out=${2:?usage: collect-sources.sh CHECKOUT OUT CLASSES}
classes=${3:?usage: collect-sources.sh CHECKOUT OUT CLASSES}
cd "$root"
rm -rf "$out" "$classes"; mkdir -p "$out"
roots=(src/main/java comodule/src/main/java imageeditlibrary/src/main/java)
for d in stubs/*/java; do roots+=("$d"); done
pending=build/pending-sources.txt
declare -A skip=()
if [ -f "$pending" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=${line//[[:space:]]/}
    [ -n "$line" ] && skip["$line"]=1
  done < "$pending"
fi
n=0; left=0
for r in "${roots[@]}"; do
  [ -d "$r" ] || continue
  files=()
  while IFS= read -r -d '' f; do
    if [ -n "${skip[$f]:-}" ]; then left=$((left+1)); else files+=("${f#"$r"/}"); fi
  done < <(find "$r" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
  n=$((n+${#files[@]}))
  # one tar pair a root, not one cp a file
  if [ ${#files[@]} -gt 0 ]; then
    printf '%s\0' "${files[@]}" | tar -C "$r" --null -T - -cf - | tar -C "$out" -xf -
  fi
done
echo "collect-sources: $n source files from ${#roots[@]} roots; $left left out (build/pending-sources.txt)"
