#!/usr/bin/env python3
"""Prints how many compile errors ecj left in each part of the tree.

Usage: errors_by_part.py <ecj log xml> <src/main/java> <staged kotlin dir> [--fail]
A part is modules/<name> (modules/<name>/<sub> for safecheck, installation and order), another
top-level package (api, dao, utils, widget, ...) or stubs. With --fail it exits 1 on any error.
"""
import collections, os, re, sys
import xml.etree.ElementTree as ET

SPLIT = {"safecheck", "installation", "order"}


def part_of(path):
    path = path.replace("\\", "/")
    if "/stubs/" in path:
        return "stubs"
    m = re.search(r"com/syrirel/gasmanager/(.*)", path)
    if not m:
        return "generated"
    parts = m.group(1).split("/")
    if len(parts) == 1:
        return "(root)"
    if parts[0] == "modules":
        if len(parts) > 3 and parts[1] in SPLIT:
            return "modules/%s/%s" % (parts[1], parts[2])
        return "modules/" + parts[1] if len(parts) > 2 else "modules"
    return parts[0]


counts = collections.Counter()
files = collections.defaultdict(set)
for source in ET.parse(sys.argv[1]).getroot().iter("source"):
    path = source.get("path")
    errors = sum(1 for p in source.iter("problem") if p.get("severity") == "ERROR")
    if errors:
        counts[part_of(path)] += errors
        files[part_of(path)].add(path)
left_out = collections.Counter()
src, staged = sys.argv[2], sys.argv[3]
for folder, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if name.endswith(".kt") and not os.path.exists(os.path.join(staged, rel)):
            left_out[part_of(rel)] += 1
print("== compile errors by part (errors / files; .kt files left out of the build) ==")
for part in sorted(set(counts) | set(left_out)):
    print("%-36s %6d %5d %4d" % (part, counts[part], len(files[part]), left_out[part]))
print("%-36s %6d %5d %4d" % ("total", sum(counts.values()), sum(len(f) for f in files.values()),
                             sum(left_out.values())))
if "--fail" in sys.argv and (counts or left_out):
    sys.exit(1)
