#!/usr/bin/env python3
"""Prints how many compile errors ecj left in each part of the tree.

Usage: errors_by_part.py <ecj log xml> [--fail]
A part is modules/<name> (modules/<name>/<sub> for safecheck, installation and order), another
top-level package (api, dao, utils, widget, ...) or stubs. With --fail it exits 1 on any error.
"""
import collections, re, sys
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
print("== compile errors by part (errors / files) ==")
for part in sorted(counts):
    print("%-36s %6d %5d" % (part, counts[part], len(files[part])))
print("%-36s %6d %5d" % ("total", sum(counts.values()), sum(len(f) for f in files.values())))
if "--fail" in sys.argv and counts:
    sys.exit(1)
